/*
 * Categories that observers are grouped under, with lookup by ordinal position.
 */
package com.valletia.cstaskmanagement.listener;

public enum ListinerCategory {

    ACCEPT_REJECT_TEAM,
    LEAVE_TEAM,
    DOWNLOADS,
    UPDATE_FAN_FOLLOWING,
    UPDATE_PLAYER_FOLLOW,
    UPDATE_PLAYERS,
    UPDATE_INVITE,
    ADD_INVITE,
    DELETE_INVITE,
    REMOVE_PLAYERS,
    DELETE_MESSAGE,
    UPDATE_INBOX,
    UPDATE_NOTIFICATION,
    UPDATE_COUNT, UPDATE_NOTIFICATION_PLAYER,
    UPDATE_PLAYER_FOLLOWER_FOLLOWING
;


    /**
     * Index 0 gives ACCEPT_REJECT_TEAM and index 15 the last constant. Any index outside 0 to 15
     * throws, and reordering the constants changes the mapping.
     */
    public static ListinerCategory get(int index) {
        return values()[index];
    }

}
