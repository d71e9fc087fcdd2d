/*
 * Handles the islandbar admin command by reloading the config from disk and removing every viewer
 * from the shared bar, so players see new settings after their next enter, join or setname event.
 */
package galnovex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor{
    private Main main;
    public reload (Main main){
        main.getCommand("islandbar").setExecutor(this);
        this.main = main;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lab, String[]args){
        if(!sender.hasPermission("islandbar.admin")){
            sender.sendMessage("§cYou don't have permission");
            return false;
        }
        main.reloadConfig();
        sender.sendMessage("§aConfig reload");
        this.main.bar.removeAll();
        return false;
    }
}
