/*
 * Keeps a private map from player UUID to a PlayerPos, which starts empty.
 */
package zallenix.msutilities.handler;

import java.util.HashMap;
import java.util.UUID;

import zallenix.msutilities.misc.PlayerPos;

public class TickHandler
{
    private HashMap<UUID, PlayerPos> lastPlayerPosition = new HashMap<>();
}
