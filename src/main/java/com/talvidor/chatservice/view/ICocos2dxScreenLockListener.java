package com.talvidor.chatservice.view;

/** Implemented by the game's activity, which the chat remembers when it opens over it. */
public interface ICocos2dxScreenLockListener {
}
