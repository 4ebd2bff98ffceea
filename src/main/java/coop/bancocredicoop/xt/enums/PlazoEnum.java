/*
 * Enumerates terms with integer codes 0 to 4. fromValor maps a code to a constant, and toString
 * returns the constant's name.
 */
package coop.bancocredicoop.xt.enums;

public enum PlazoEnum {
    /**
     * Codes are positions, not day counts: MAS_DE_90_DIAS has code 0, not 90.
     */
    MAS_DE_90_DIAS(0),
    MAS_DE_180_DIAS(1),
    MAS_DE_365_DIAS(2),
    MAS_DE_540_DIAS(3),
    DESCONOCIDO(4);

    private final int valor;

    PlazoEnum(int valor) {
        this.valor = valor;
    }

    public int getValor() {
        return valor;
    }

    /**
     * Codes 0 to 3 select a term; any other int returns DESCONOCIDO rather than failing. For
     * example, fromValor(2) gives MAS_DE_365_DIAS and fromValor(7) gives DESCONOCIDO.
     */
    public static PlazoEnum fromValor(int value) {
        switch (value) {
            case 0:
                return MAS_DE_90_DIAS;
            case 1:
                return MAS_DE_180_DIAS;
            case 2:
                return MAS_DE_365_DIAS;
            case 3:
                return MAS_DE_540_DIAS;
            default:
                return DESCONOCIDO;
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case MAS_DE_90_DIAS:
                return MAS_DE_90_DIAS.name();
            case MAS_DE_180_DIAS:
                return MAS_DE_180_DIAS.name();
            case MAS_DE_365_DIAS:
                return MAS_DE_365_DIAS.name();
            case MAS_DE_540_DIAS:
                return MAS_DE_540_DIAS.name();
            default:
                return DESCONOCIDO.name();
        }
    }
}
