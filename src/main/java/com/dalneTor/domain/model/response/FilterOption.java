package com.dalneTor.domain.model.response;

/** A model class its callers name; members come as callers need them. */
public class FilterOption {
}
