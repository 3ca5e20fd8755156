// Stand-in for Minecraft's EditBox: a one-line text field. Text typed in goes in at the cursor.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int maxLength = 32;
	private int cursor;
	private boolean focused;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public String m_94155_() {
		return value;
	}

	public String getValue() {
		return m_94155_();
	}

	public void setValue(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
		m_94192_(this.value.length());
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94164_(String text) {
		String inserted = value.substring(0, cursor) + text + value.substring(cursor);
		value = inserted.length() > maxLength ? inserted.substring(0, maxLength) : inserted;
		m_94192_(Math.min(cursor + text.length(), value.length()));
	}

	public void m_94192_(int position) {
		cursor = Math.max(0, Math.min(position, value.length()));
	}

	public void m_94120_() {
	}

	public boolean m_93696_() {
		return focused;
	}

	public void setFocus(boolean focused) {
		this.focused = focused;
	}

	/**
	 * Only backspace is handled and focus is never checked; Minecraft's EditBox handles more keys,
	 * and only while focused and editable.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Backspace deletes the character before the cursor.
		if (key != 259 || cursor == 0)
			return false;
		value = value.substring(0, cursor - 1) + value.substring(cursor);
		m_94192_(cursor - 1);
		return true;
	}
}
