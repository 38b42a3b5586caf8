/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package kor.handol.geoutm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "kor.handol.geoutm.permission.C2D_MESSAGE";
    }
}
