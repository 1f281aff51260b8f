// Stand-in for com.cardinalcommerce.shared.models.exceptions.InvalidInputException (Cardinal
// Commerce mobile SDK, not served by Maven Central).
package com.cardinalcommerce.shared.models.exceptions;

public class InvalidInputException extends RuntimeException {

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
