package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoFabuIndex (POST TonggaoJob/apiAddIndex), parsed by Gson from the
 * response's result.
 */
public class FabuTonggaoIndexResult {

}
