/*
 * Body of a successful mobile login, which Gson parses into token.
 */
package io.swagger.client.model;

public class ShopneyMobileLoginSuccessDto {
    public String token;
}
