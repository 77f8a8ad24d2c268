// Stand-in for the game's ITextComponent: a text sent to a player.
package net.minecraft.util.text;

public interface ITextComponent {
	String getUnformattedText();
}
