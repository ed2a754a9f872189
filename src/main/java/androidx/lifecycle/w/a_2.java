/*
 * Declares one fixed int constant in a final class with no other members.
 */
package androidx.lifecycle.w;

public final class a_2 {
    public static final int a = 2131231451;
}
