package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getCheckCancelApply (POST User/checkCancelApply), parsed by Gson from the
 * response's result.
 */
public class UserClearResult {

}
