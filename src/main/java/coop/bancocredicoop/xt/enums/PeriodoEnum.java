/*
 * Enumerates periods with integer codes 0 to 3. fromValor maps a code to a constant, and toString
 * returns the constant's name.
 */
package coop.bancocredicoop.xt.enums;

public enum PeriodoEnum {
    ANTERIOR_AL_06_12_2001(0),
    DEL_06_12_2001_AL_08_09_2005(1),
    DESDE_EL_09_09_2005(2),
    DESCONOCIDO(3);

    private final int valor;

    PeriodoEnum(int valor) {
        this.valor = valor;
    }

    public int getValor() {
        return valor;
    }

    /**
     * Codes 0, 1 and 2 map to their periods; any other value, including 3 and negatives, returns
     * DESCONOCIDO. For example, fromValor(-1) gives DESCONOCIDO.
     */
    public static PeriodoEnum fromValor(int value) {
        switch (value) {
            case 0:
                return ANTERIOR_AL_06_12_2001;
            case 1:
                return DEL_06_12_2001_AL_08_09_2005;
            case 2:
                return DESDE_EL_09_09_2005;
            default:
                return DESCONOCIDO;
        }
    }

    /**
     * Each branch returns name(), so the result matches the default enum string.
     */
    @Override
    public String toString() {
        switch (this) {
            case ANTERIOR_AL_06_12_2001:
                return ANTERIOR_AL_06_12_2001.name();
            case DEL_06_12_2001_AL_08_09_2005:
                return DEL_06_12_2001_AL_08_09_2005.name();
            case DESDE_EL_09_09_2005:
                return DESDE_EL_09_09_2005.name();
            default:
                return DESCONOCIDO.name();
        }
    }
}
