package com.visibleapps.mediapp.ui193401.pad;

/**
 * Callback a child fragment holds for its parent screen; InterfaceHelper keeps the shared one.
 */
public interface MessageFromChildFragments {

}
