package com.valletia.cstaskmanagement.api.response.verify;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of verify_doc when read through verifyDocument. Only the common ServerResponse fields
 * are read so far.
 */
public class VerifyDocumentResponse extends ServerResponse {
}
