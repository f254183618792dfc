package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (agreeContact, getReceiveContactDetails), parsed by Gson from
 * the response's result.
 */
public class ReceiveContactDetails {

}
