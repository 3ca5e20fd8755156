// Stand-in for Forge's GuiScreenEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;

	protected GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		private final PoseStack poseStack;

		protected DrawScreenEvent(Screen gui, PoseStack poseStack) {
			super(gui);
			this.poseStack = poseStack;
		}

		public PoseStack getMatrixStack() {
			return poseStack;
		}

		/**
		 * Fired after the screen has drawn itself.
		 */
		public static class Post extends DrawScreenEvent {
			/**
			 * Carries no mouse position or partial ticks, which Forge's DrawScreenEvent provides.
			 */
			public Post(Screen gui, PoseStack poseStack) {
				super(gui, poseStack);
			}
		}
	}
}
