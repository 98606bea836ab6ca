package com.norverio.torch;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
