// Stand-in for the game's InventoryEnderChest: a player's own chest.
package net.minecraft.inventory;

public class InventoryEnderChest {
}
