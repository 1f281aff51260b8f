package validation;

import java.util.Arrays;
import java.util.Calendar;

import com.norsarel.ao.core.R;

public abstract class CardUtils {

    // Card types by issuer identification number
    public enum CardType {
        VISA("visa", 16), //Visa 16 digit
        MC("mastercard", 16), //MasterCard 16 digit
        AMEX("amex", 15), // American Express 15 digit
        DISCOVER("discover", 16), // Discover 16 digit
        /**
         * INVALID keeps the default maximum length of 16.
         */
        INVALID("invalid");//Invalid Card Type

        private String stringCardType;

        private int cardMaxLength = 16;

        CardType(String stringCardType, int maxLength) {
            this.stringCardType = stringCardType;
            this.cardMaxLength = maxLength;
        }

        CardType(String stringCardType) {
            this.stringCardType = stringCardType;
        }

        public int getCardMaxLength() {
            return this.cardMaxLength;
        }

        public String getStringCardType() {
            return this.stringCardType;
        }
    }

    /**
     * Cards are classified by the first two digits only; e.g. 4111111111111111 gives 41, so VISA.
     */
    public static CardType detectCardType(long cardNumber) {
        long firstTwoDigits = getLeadingDigits(cardNumber);

        if (firstTwoDigits >= 40 && firstTwoDigits <= 49) {
            return CardType.VISA;
        } else if ((22 <= firstTwoDigits && 27 >= firstTwoDigits)
                  || (51 <= firstTwoDigits && 55 >= firstTwoDigits)) {
            return CardType.MC;
        } else if (firstTwoDigits == 34 || firstTwoDigits == 37) {
            return CardType.AMEX;
        } else if (firstTwoDigits == 60 || (64 <= firstTwoDigits && 65 >= firstTwoDigits)) {
            return CardType.DISCOVER;
        } else {
            // Invalid card type
            return CardType.INVALID;
        }
    }

    // extract the leading two digits of a long.
    private static long getLeadingDigits(long cardNumber) {
        // Numbers already below 100 come back unchanged, so a single digit such as 4 stays 4 and
        // matches no range.
        long rtn = cardNumber;
        while (rtn >= 100) {
            rtn = rtn / 10;
        }
        return rtn;
    }

    // Returns true if the current time is before one month after the given date.
    // The given calendar is moved forward by one month.
    public static boolean isExpiryValid(Calendar expiry) {
        if (expiry != null) {
            expiry.add(Calendar.MONTH, 1);
        }

        return expiry != null && Calendar.getInstance().before(expiry);

    }

    // Based on the Luhn algorithm
    // Returns true if card number is valid
    public static boolean isValidCardNumber(String cardNumberStr, String[ ] acceptedCards) {
        if (cardNumberStr == null
            || cardNumberStr.length() < 13
            || cardNumberStr.length() > 19) {
            return false;
        }

        // The string must hold digits only, because Long.parseLong throws otherwise.
        long cardNumber = Long.parseLong(cardNumberStr);

        CardType cardType = detectCardType(cardNumber);

        // Only a maximum length is enforced per type, so 13 or 14 digits pass for any detected
        // type. acceptedCards must hold the lowercase names such as "visa".
        if (cardType == CardType.INVALID
            || cardNumberStr.length() > cardType.getCardMaxLength()
            || !Arrays.asList(acceptedCards).contains(cardType.getStringCardType())) {
            return false;
        }
        // For 4111111111111111 the undoubled digits sum to 8 and the doubled ones to 22, giving
        // 30, which passes.
        return (luhnDoubledSum(cardNumber) + luhnOddSum(cardNumber)) % 10 == 0;
    }

    // Luhn algorithm: sum of the doubled digits
    private static int luhnDoubledSum(long cardNumber) {
        int rtn = 0;
        long remainingDigits = cardNumber;
        // Start at second-to-last number
        while (remainingDigits > 0) {
            // Takes the tens digit of each remaining pair, i.e. every second digit counted from
            // the right.
            rtn += digitSum(((int) (remainingDigits % 100 / 10)) * 2);
            remainingDigits /= 100;
        }
        return rtn;
    }

    // Luhn algorithm: sum of the digits that are not doubled
    // If the total modulo 10 is not equal to 0, then the number is invalid.
    private static int luhnOddSum(long cardNumber) {
        int rtn = 0;
        long remainingDigits = cardNumber;
        // Start at last number
        while (remainingDigits > 0) {
            rtn += (int) (remainingDigits % 10);
            remainingDigits /= 100;
        }
        return rtn;
    }

    // Given an integer up to 18, return the sum of
    // its individual digits. Eg. 15 -> 1 + 5 = 6 or 10 -> 1 + 0 = 1
    private static int digitSum(int x) {
        if (x <= 9) {
            return x;
        } else {
            // Doubled digits never exceed 18, so two digits suffice: 18 gives 8 + 1 = 9.
            return (x % 10) + (x / 10);
        }
    }

    public static boolean isCvvValid(String ccNumber, String cvvNumber) {
        // Default card type
        CardUtils.CardType cardType = CardUtils.CardType.INVALID;
        if (ccNumber != null && !ccNumber.isEmpty()) {
            cardType = detectCardType(Long.parseLong(ccNumber));
        }

        // Only length is checked. AMEX needs at least four characters, and every other or unknown
        // type at least three. A null or empty card number counts as unknown.
        return cvvNumber != null && cvvNumber.length() > (cardType == CardType.AMEX ? 3 : 2);

    }

    // Returns the resource id for the card type image
    public static int getCardTypeResource(CardType cardType) {
        switch (cardType) {
            case AMEX:
                return R.drawable.icon_credit_amex;
            case DISCOVER:
                return R.drawable.icon_credit_discover;
            case VISA:
                return R.drawable.icon_credit_visa;
            case MC:
                return R.drawable.icon_credit_master;
            case INVALID:
            default:
                return R.drawable.icon_credit_blank;
        }

    }

    // Returns the matching card code from the card type passed in
    public static int getCardTypeCode(CardType cardType) {
        // These codes must match the cases in getCardTypeResourceFromCode.
        switch (cardType) {
            case AMEX:
                return 0;
            case DISCOVER:
                return 3;
            case VISA:
                return 7;
            case MC:
                return 6;
            case INVALID:
            default:
                return -1;
        }

    }

    // Returns the matching card image resource from the card type passed in
    public static int getCardTypeResourceFromCode(int cardType) {
        switch (cardType) {
            case 0:
                return R.drawable.icon_credit_amex;
            case 3:
                return R.drawable.icon_credit_discover;
            case 7:
                return R.drawable.icon_credit_visa;
            case 6:
                return R.drawable.icon_credit_master;
            default:
                return R.drawable.icon_credit_blank;
        }
    }

}
