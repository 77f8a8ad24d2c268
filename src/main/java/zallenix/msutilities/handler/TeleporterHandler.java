package zallenix.msutilities.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ITeleporter;

public class TeleporterHandler implements ITeleporter
{
    /**
     * The entity keeps its own x, y and z: no portal is searched for or built, the platform makes
     * that spot safe.
     */
    @Override
    public void placeEntity(World world, Entity entity, float yaw)
    {
    }

    /**
     * Any dimension id is passed on unchecked; because placeEntity is empty, the player arrives at
     * the same x, y and z.
     */
    public static void transferPlayerToDimension(EntityPlayerMP player, int dimension)
    {
        player.changeDimension(dimension, new TeleporterHandler());
    }
}
