package com.lorrifen.core;

/**
 * Has no members, so implementing it requires no methods.
 */
public interface NewsApiInterface {

}
