/*
 * Final exception type that carries only a message up to the base exception.
 */
package app.error;

import app.base.BaseException;

public final class ServiceException extends BaseException {

    public ServiceException(String message) {
        super(message);
    }

}
