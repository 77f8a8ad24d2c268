/*
 * Adds the server command /msutils with heal, top and echest actions, and only player senders get
 * any effect. The required permission level is returned straight from
 * ConfigManager.commandPermission, so a config reload changes it.
 */
package zallenix.msutilities.handler.network;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandMsutils extends CommandBase
{
    public String func_71517_b()
    {
        return "msutils";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "/msutils <heal|top|echest>";
    }

    public int func_82362_a()
    {
        return ConfigManager.commandPermission;
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // Senders that are not players, such as the console, get no reply.
        if (sender instanceof EntityPlayer)
        {
            EntityPlayer Player = (EntityPlayer)sender;
            // Exactly one argument is accepted; zero, or two or more, only prints the usage line.
            if (args.length == 1)
            {
                // Matching uses contains and is checked in order. "healthy" also heals, and an
                // argument containing both "heal" and "top" heals.
                if (args[0].contains("heal"))
                {
                    Player.func_70606_j(Player.func_110138_aP());
                    Player.func_145747_a(new TextComponentString("heald"));
                }
                else if (args[0].contains("top"))
                {
                    // The target Y comes from the world's func_175672_r result for the player's
                    // block column. X and Z are integer block coordinates, so x = 10.6 becomes
                    // 10.0.
                    int y = Player.func_130014_f_().func_175672_r(Player.func_180425_c()).func_177956_o();
                    Player.func_70634_a(Player.func_180425_c().func_177958_n(), y, Player.func_180425_c().func_177952_p());
                    Player.func_145747_a(new TextComponentString("teleported"));
                }
                else if (args[0].contains("echest"))
                {
                    Player.func_71007_a(Player.func_71005_bN());
                }
                else
                {
                    Player.func_145747_a(new TextComponentString("Unknow argument: use /msutils <heal|top|echest>"));
                }
            }
            else
            {
                Player.func_145747_a(new TextComponentString("/msutils <heal|top|echest>"));
            }
        }
    }
}
