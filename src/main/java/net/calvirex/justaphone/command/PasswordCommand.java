/*
 * Adds a /password command guarded by a source requirement, whose handler passes the running
 * entity to PasswordCommandExecutedProcedure. Forge posts RegisterCommandsEvent to
 * registerCommands, which builds the node tree, and every execution path ends in execute, which
 * returns 0.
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
import net.calvirex.justaphone.procedures.PasswordCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class PasswordCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Both the bare literal and the greedy 'arguments' child run execute, so trailing text is
        // optional and may hold spaces.
        event.getDispatcher()
                .register(Commands.m_82127_("password").requires(s -> s.m_6761_(2))


                        .then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(PasswordCommand::execute))

                        .executes(PasswordCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        ServerLevel world = ctx.getSource().m_81372_();
        double x = ctx.getSource().m_81371_().m_7096_();
        double y = ctx.getSource().m_81371_().m_7098_();
        double z = ctx.getSource().m_81371_().m_7094_();
        Entity entity = ctx.getSource().m_81373_();
        // With no entity behind the source, the level's fake player is used so the procedure never
        // receives null.
        if (entity == null)
            entity = FakePlayerFactory.getMinecraft(world);
        HashMap<String, String> cmdparams = new HashMap<String, String>();
        // Starting at -1 skips the command word: input 'password a b' fills the map with 0=a and
        // 1=b. The one-slot array lets the lambda bump the counter.
        final int[] index = {-1};
        Arrays.stream(ctx.getInput().split("\\s+")).forEach(param ->
        {
            if (index[0] >= 0) {
                cmdparams.put(Integer.toString(index[0]), param);
            }
            index[0]++;
        });
        PasswordCommandExecutedProcedure.execute(entity);
        return 0;
    }
}
