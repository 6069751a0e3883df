/*
 * Kinds of change broadcast through EventObserver next to a ListinerCategory; several constants
 * share names with ListinerCategory constants.
 */
package com.valletia.cstaskmanagement.listener;

public enum  ChangeEvents {

     ACCEPT_REJECT_TEAM,
     LEAVE_TEAM,
     ADD_INVITE,
     UPDATE_PLAYERS,
     UPDATE_FAN_FOLLOWING,
     UPDATE_PLAYER_FOLLOW,
     UPDATE_INVITE,
     DELETE_INVITE, UPDATE_NOTIFICATION_PLAYER,
     POST_RESTART,
     REMOVE_PLAYERS,
     UPDATE_COUNT, UPDATE_NOTIFICATION,
     UPDATE_PLAYER_FOLLOWER_FOLLOWING
}
