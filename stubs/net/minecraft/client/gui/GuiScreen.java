// Stand-in for the game's GuiScreen: a screen of the client.
package net.minecraft.client.gui;

public class GuiScreen {
}
