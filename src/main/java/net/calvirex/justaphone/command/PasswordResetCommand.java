/*
 * Registers /passwordreset behind the same kind of source requirement as the other commands, and
 * running it forwards the level, a position and an entity to PassResetProcedure. registerCommands
 * runs on Forge's command-registration event, and both command forms share execute.
 */
package net.calvirex.justaphone.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.procedures.PassResetProcedure;

@Mod.EventBusSubscriber
public class PasswordResetCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // The greedy child node means anything typed after the name, spaces included, still
        // resolves to execute.
        event.getDispatcher()
                .register(Commands.m_82127_("passwordreset").requires(s -> s.m_6761_(2))


                        .then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(PasswordResetCommand::execute))

                        .executes(PasswordResetCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        ServerLevel world = ctx.getSource().m_81372_();
        double x = ctx.getSource().m_81371_().m_7096_();
        double y = ctx.getSource().m_81371_().m_7098_();
        // These x, y and z come from the source's position, not the entity's, and reach the
        // procedure unchanged along with the level.
        double z = ctx.getSource().m_81371_().m_7094_();
        Entity entity = ctx.getSource().m_81373_();
        if (entity == null)
            entity = FakePlayerFactory.getMinecraft(world);
        HashMap<String, String> cmdparams = new HashMap<String, String>();
        // Tokens split on whitespace, and index -1 skips the name, so 'passwordreset foo' stores
        // 0=foo.
        final int[] index = {-1};
        Arrays.stream(ctx.getInput().split("\\s+")).forEach(param ->
        {
            if (index[0] >= 0) {
                cmdparams.put(Integer.toString(index[0]), param);
            }
            index[0]++;
        });
        PassResetProcedure.execute(world, x, y, z, entity);
        return 0;
    }
}
