package com.example.wifireh;

public final class R {
    private R() {}
}
