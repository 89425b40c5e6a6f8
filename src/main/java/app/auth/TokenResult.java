/*
 * Immutable value holding a token, its expiration timestamp and a ResponseCode, with equality and
 * hashing over all three fields and a builder factory whose timestamp starts at 0.
 */
package app.auth;

import builders.ValueBuilder;

public final class TokenResult {

    public final String token;
    public final long   expirationTimestamp;

    public final ResponseCode responseCode;

    /**
     * Stores the arguments unchanged; token and responseCode may be null.
     */
    public TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Returns a new ValueBuilder on each call, with its timestamp preset to 0L.
     */
    public static ValueBuilder defaultInstance() {
        ValueBuilder builder = new ValueBuilder(29);
        builder.timestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        String    str        = this.token;
        // Two null tokens count as equal; a null and a non-null token do not.
        boolean   tokensEqual = str == null ? tokenResult.token == null : str.equals(tokenResult.token);
        if (!tokensEqual || this.expirationTimestamp != tokenResult.expirationTimestamp) {
            return false;
        }
        ResponseCode responseCode      = tokenResult.responseCode;
        ResponseCode responseCode2     = this.responseCode;
        return responseCode2 == null ? responseCode == null : responseCode2.equals(responseCode);
    }

    @Override
    public final int hashCode() {
        String thisToken         = this.token;
        int    token             = thisToken == null ? 0 : thisToken.hashCode();
        // Each field is folded in with XOR and multiplied by 1000003; a null token contributes 0,
        // giving (0 ^ 1000003) * 1000003.
        int    authExpiringTime  = (token ^ 1000003) * 1000003;
        long timestamp           = this.expirationTimestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, so timestamp
        // 2^32 + 5 gives 1 ^ 5 = 4.
        int  longHash           = (int) (timestamp ^ (timestamp >>> 32));
        ResponseCode status     = this.responseCode;
        return (status != null ? status.hashCode() : 0) ^ (longHash ^ authExpiringTime) * 1000003;
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
