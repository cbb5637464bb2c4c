package com.quaviren.dldp.controller;

import com.quaviren.dldp.utils.service.ResultManager;

/**
 * Shared state of the legacy controllers: a log tag, the reply parser and the count of 30001
 * (switch store) resends.
 */
public class BaseController {
    protected final String TAG = getClass().getSimpleName();
    protected ResultManager manager = new ResultManager();
    protected int retryTime = 0;
}
