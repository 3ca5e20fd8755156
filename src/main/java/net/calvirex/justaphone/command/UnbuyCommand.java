/*
 * Provides /unbuy, whose handler calls UnbuyCommandExecutedProcedure with the executing entity.
 * Forge's RegisterCommandsEvent triggers registration, and the literal and its optional greedy
 * 'arguments' child both route to execute, which returns 0.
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
import net.calvirex.justaphone.procedures.UnbuyCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class UnbuyCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // The greedy string swallows the rest of the line, so '/unbuy a b c' matches the child
        // node as one argument.
        event.getDispatcher()
                .register(Commands.m_82127_("unbuy").requires(s -> s.m_6761_(2))


                        .then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(UnbuyCommand::execute))

                        .executes(UnbuyCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        ServerLevel world = ctx.getSource().m_81372_();
        double x = ctx.getSource().m_81371_().m_7096_();
        double y = ctx.getSource().m_81371_().m_7098_();
        double z = ctx.getSource().m_81371_().m_7094_();
        Entity entity = ctx.getSource().m_81373_();
        if (entity == null)
            entity = FakePlayerFactory.getMinecraft(world);
        HashMap<String, String> cmdparams = new HashMap<String, String>();
        final int[] index = {-1};
        // The array wrapper makes the counter mutable inside the lambda; after the initial -1
        // skips 'unbuy', each later token is keyed by its position from 0.
        Arrays.stream(ctx.getInput().split("\\s+")).forEach(param ->
        {
            if (index[0] >= 0) {
                cmdparams.put(Integer.toString(index[0]), param);
            }
            index[0]++;
        });
        UnbuyCommandExecutedProcedure.execute(entity);
        return 0;
    }
}
