/*
 * Checks the config file: a first server start writes every option under a comment line, and
 * loadConfig reads hand edits back.
 */
package zallenix.msutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ConfigTest extends Game
{
    @Test
    public void firstStartWritesTheFileAnEditIsReadBackAndAnUnchangedFileIsKept() throws Exception
    {
        start(Side.SERVER);
        String text = read();
        int options = 0;
        // Counts each tab-indented comment line that is directly followed by a tab-indented quoted
        // key; the empty loop body only advances the count.
        for (Matcher option = Pattern.compile("\t# .*\n\t\"").matcher(text); option.find(); options++);
        assertEquals(24, options);
        assertTrue(text.contains("\t# set the RequiredPermissionLevel for the msutils command\n\t\"Command permission level\"=4\n"));

        Files.write(CONFIG, text.replace("level\"=4", "level\"=9").replace("$9$o$n", "$l$c").getBytes("UTF-8"));
        CONFIG.toFile().setLastModified(1000);
        ConfigManager.loadConfig();
        assertEquals(4, ConfigManager.commandPermission);
        // The $ codes are read back as section-sign codes.
        assertEquals("\u00a7c\u00a7l", ConfigManager.modTooltipFormat);
        // The timestamp staying at 1000 shows loadConfig did not rewrite the file, even though it
        // turned the edited 9 into 4.
        assertEquals(1000, CONFIG.toFile().lastModified());
    }
}
