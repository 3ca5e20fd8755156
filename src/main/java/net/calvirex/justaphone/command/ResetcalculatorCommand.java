/*
 * Defines /resetcalculator, which on execution hands the running entity to
 * ResetcalculatorCommandExecutedProcedure. The command tree is built when Forge fires
 * RegisterCommandsEvent, and both the plain and argument forms go through execute, which always
 * reports 0 to Brigadier.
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
import net.calvirex.justaphone.procedures.ResetcalculatorCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class ResetcalculatorCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Sources failing the requirement cannot use either form.
        event.getDispatcher()
                .register(Commands.m_82127_("resetcalculator").requires(s -> s.m_6761_(2))


                        .then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(ResetcalculatorCommand::execute))

                        .executes(ResetcalculatorCommand::execute));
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
        // Input such as 'resetcalculator x  y' splits on runs of whitespace into three tokens, and
        // the counter starting at -1 drops the first, giving 0=x and 1=y.
        Arrays.stream(ctx.getInput().split("\\s+")).forEach(param ->
        {
            if (index[0] >= 0) {
                cmdparams.put(Integer.toString(index[0]), param);
            }
            index[0]++;
        });
        ResetcalculatorCommandExecutedProcedure.execute(entity);
        return 0;
    }
}
