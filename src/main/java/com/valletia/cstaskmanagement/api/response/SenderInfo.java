package com.valletia.cstaskmanagement.api.response;

import java.io.Serializable;

/**
 * Sender details carried by the district and services replies. No member is read yet; it is
 * Serializable because both containers are.
 */
public class SenderInfo implements Serializable {
}
