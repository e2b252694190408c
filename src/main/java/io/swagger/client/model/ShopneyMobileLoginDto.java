/*
 * Email and password sent as the JSON body of the mobile login request.
 */
package io.swagger.client.model;

public class ShopneyMobileLoginDto {
    public String email;
    public String password;

    public ShopneyMobileLoginDto(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
