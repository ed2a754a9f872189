/*
 * Declares four fixed int constants, named as paired text and panel ids, with no behavior or
 * state.
 */
package app.resources.styles;

/** @noinspection ALL*/
public final class ResourceIdsO {
    public static final int firstTextId = 2131231317;
    public static final int firstPanelId = 2131231318;
    public static final int secondTextId = 2131231425;
    public static final int secondPanelId = 2131231426;
}
