// The stand-in's connection between the integrated server and its client: packets in both
// directions wait in one queue, in the order they were sent, until the game delivers them.
package host;

import java.util.ArrayDeque;
import java.util.Deque;

public class Connection {
	/**
	 * A connection to nowhere, for players with no client (fake players).
	 */
	public static final Connection NONE = new Connection() {
		@Override
		public void send(Runnable packet) {
		}
	};
	private final Deque<Runnable> queue = new ArrayDeque<>();

	public void send(Runnable packet) {
		queue.add(packet);
	}

	/**
	 * Delivers packets until none wait; a packet may send more.
	 */
	public void deliver() {
		while (!queue.isEmpty())
			queue.poll().run();
	}
}
