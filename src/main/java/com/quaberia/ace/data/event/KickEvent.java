/*
 * Describes one removal of a user from the room, holding who was removed, whether an admin did it
 * and whether it was private; every value is fixed in the constructor.
 */
package com.quaberia.ace.data.event;

/**
 * A user is put out of the room (type 9): by the anchor, or by an admin (admin), privately or not.
 */
public class KickEvent extends BaseEvent {

    private String targetUserId;
    private boolean admin;
    private boolean privateKick;

    public KickEvent(String targetUserId, boolean admin, boolean privateKick) {
        // Passes the fixed type code 9 to the base constructor, so every KickEvent reports that
        // same type.
        super(9);
        this.targetUserId = targetUserId;
        this.admin = admin;
        this.privateKick = privateKick;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isPrivate() {
        return privateKick;
    }
}
