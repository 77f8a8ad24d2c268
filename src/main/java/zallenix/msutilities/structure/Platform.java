/*
 * Builds a platform in the world for DimensionID. It clears a 5x5x5 cube centred two rows above
 * pos. It then replaces blocks of material Material.field_151587_i in the 7x7x7 around that cube
 * with ConfigManager.PlatformFloorBlock. Finally it lays a 5x5 layer of that same block.
 */
package zallenix.msutilities.structure;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class Platform {

    public static void generatePlatform(BlockPos pos, int DimensionID) {
        int Radius = 2;
        // DimensionManager.getWorld gives null for a dimension that is not loaded, and the first
        // block call below would then throw.
        World world = DimensionManager.getWorld(DimensionID);
        // With pos at y 64, block sits at y 66, so the cleared cube spans y 64 to 68 and lies
        // within two blocks of pos on x and z.
        BlockPos block = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 2, pos.func_177952_p());
        for (int dx = -Radius; dx <= Radius; dx++) {
            for (int dy = -Radius; dy <= Radius; dy++) {
                for (int dz = -Radius; dz <= Radius; dz++) {
                    BlockPos workPos = block.func_177982_a(dx, dy, dz);
                    world.func_175698_g(workPos);
                }
            }
        }
        // This range runs one block further on each side (7x7x7), so the faces next to the cleared
        // cube are also checked.
        for (int dx = -Radius - 1; dx <= Radius + 1; dx++) {
            for (int dy = -Radius - 1; dy <= Radius + 1; dy++) {
                for (int dz = -Radius - 1; dz <= Radius + 1; dz++) {
                    BlockPos workPos = block.func_177982_a(dx, dy, dz);
                    if (world.func_180495_p(workPos).func_185904_a() == Material.field_151587_i) {
                        // The configured block name is looked up again through Block.func_149684_b
                        // for each matching position.
                        world.func_175656_a(workPos, Block.func_149684_b(ConfigManager.PlatformFloorBlock).func_176203_a(0));
                    }
                }
            }
        }
        // Shifts block by three with func_177979_c; the layer below keeps dy at 0, so it fills one
        // 5x5 row at that height.
        block = block.func_177979_c(3);
        for (int dx = -Radius; dx <= Radius; dx++) {
            for (int dz = -Radius; dz <= Radius; dz++) {
                BlockPos workPos = block.func_177982_a(dx, 0, dz);
                world.func_175656_a(workPos, Block.func_149684_b(ConfigManager.PlatformFloorBlock).func_176203_a(0));
            }
        }
    }
}
