package com.fenvabex.chefpair;

/** Automatically generated file. DO NOT MODIFY **/
public final class Manifest {
    public final static class permission {
        /**
         * Follows the GCM pattern of package name plus .permission.C2D_MESSAGE.
         */
        public final static String C2D_MESSAGE = "com.fenvabex.chefpair.permission.C2D_MESSAGE";
    }
}
