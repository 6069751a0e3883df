package com.valletia.cstaskmanagement.api.response.countries;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of get_countries. Only the common ServerResponse fields are read.
 */
public class CountriesResponse extends ServerResponse {
}
