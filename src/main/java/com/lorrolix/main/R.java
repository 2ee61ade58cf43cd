package com.lorrolix.main;

public final class R {

    private R() {
    }
}
