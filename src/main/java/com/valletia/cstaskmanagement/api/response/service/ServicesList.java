package com.valletia.cstaskmanagement.api.response.service;

import java.io.Serializable;

/**
 * One entry of "services_list". No member is read yet; it is Serializable because
 * ServicesResponse is.
 */
public class ServicesList implements Serializable {
}
