/*
 * Checks that starting the game registered each of the mod's parts: its menu types with screens,
 * the phone item and employee entity under their ids, the network messages, the player variables
 * capability, the overlay key and the commands. It runs no player actions and only reads
 * registries and handlers after the shared game start.
 */
package net.calvirex.justaphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fmlclient.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.calvirex.justaphone.init.JustaphoneModEntities;
import net.calvirex.justaphone.init.JustaphoneModItems;
import net.calvirex.justaphone.init.JustaphoneModKeyMappings;
import net.calvirex.justaphone.network.JustaphoneModVariables;

class StartTest extends GameTest {
	@Test
	void startRegistersTheModsParts() {
		// Only menu types in the justaphone namespace are counted, so menus of the game itself
		// don't change the 64.
		assertEquals(64, ForgeRegistries.CONTAINERS.getValues().stream().filter(type -> type.getRegistryName().getNamespace().equals("justaphone")).count());
		// Each of those menu types must have a client screen bound, or opening it would show
		// nothing.
		assertTrue(ForgeRegistries.CONTAINERS.getValues().stream().filter(type -> type.getRegistryName().getNamespace().equals("justaphone")).allMatch(MenuScreens::hasScreen));
		assertSame(JustaphoneModItems.PHONE, ForgeRegistries.ITEMS.getValue(new ResourceLocation("justaphone:phone")));
		assertSame(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("justaphone:smokin_eats_employee")));
		// 62 screens' button messages, the overlay key and the two variable syncs.
		assertEquals(65, JustaphoneMod.PACKET_HANDLER.messageCount());
		assertTrue(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// The variables that vars() returns are a different object from the client player's copy,
		// so a change to one does not reach the other by sharing.
		assertNotSame(vars(), game.clientPlayer().getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
		assertTrue(ClientRegistry.getKeyMappings().contains(JustaphoneModKeyMappings.SHOW_OVERLAY));
		// The dispatcher lists roots in registration order, so the names are sorted before being
		// compared.
		assertEquals(List.of("password", "passwordreset", "resetcalculator", "unbuy"), game.server.m_129892_().getDispatcher().getRootNames().stream().sorted().toList());
	}
}
