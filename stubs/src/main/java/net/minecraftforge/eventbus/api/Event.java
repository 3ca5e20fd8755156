// Stand-in for Forge's eventbus Event (written from the mod's callers; not Forge code).
package net.minecraftforge.eventbus.api;

public class Event {
}
