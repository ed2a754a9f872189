/*
 * Declares three fixed int constants, named as icon ids, with no behavior.
 */
package app.resources.ids;

/** @noinspection ALL*/
public final class ResourceIdsJ {
    public static final int firstIconId = 2131231119;
    public static final int secondIconId = 2131231355;

    public static final int thirdIconId = 2131231455;

}
