/*
 * Declares an empty class Misc with no fields or methods.
 */
package zallenix.msutilities.misc;

public class Misc
{
}
