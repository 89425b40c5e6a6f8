/*
 * Wraps a single mutable token string with value semantics. Two holders are equal when their
 * tokens match, hashCode depends on the token alone, and toString labels it.
 */
package app.datacollection;

import java.util.Arrays;

import objectutil.ObjectUtils;

import tostring.ToStringBuilder;

public final class TokenHolder {
    /**
     * Public and mutable. Changing it after the holder is stored in a hash-based collection
     * changes its hash code.
     */
    public String token;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TokenHolder)) {
            return false;
        }

        TokenHolder that = (TokenHolder) o;
        return ObjectUtils.equal(token, that.token);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the token's hash, or 31 when token is
        // null.
        return Arrays.hashCode(new Object[] {token});
    }

    @Override
    public final String toString() {
        ToStringBuilder toStringHelper = new ToStringBuilder(this);
        toStringHelper.add(token, "token");
        return toStringHelper.toString();
    }
}
