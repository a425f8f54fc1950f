package com.dalneTor.domain.model.response;

public class CurrencyResponse {
}
