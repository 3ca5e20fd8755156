/*
 * Locks the phone the entity holds. When the stack from m_21205_ is the PHONE item, its tag gets
 * "modidLockEnabled" set to true, and a player then has m_6915_ called and receives a chat text.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.calvirex.justaphone.init.JustaphoneModItems;

public class LockButtonClickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // A non-living entity falls back to ItemStack.f_41583_, which is compared against PHONE
        // like any other stack.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JustaphoneModItems.PHONE) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("modidLockEnabled", true);
            if (entity instanceof Player _player)
                _player.m_6915_();
            // The text is sent only when m_5776_ on the player's f_19853_ returns false.
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("The phone has been locked!"), (false));
        }
    }
}
