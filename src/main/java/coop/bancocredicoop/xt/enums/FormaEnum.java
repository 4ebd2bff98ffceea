/*
 * Enumerates forms, each with a fixed integer code equal to its position. fromValor turns a stored
 * code back into a constant, and toString prints the constant name.
 */
package coop.bancocredicoop.xt.enums;

public enum FormaEnum {
    N_A(0),
    APLICACION_ANTICIPOS(1),
    CAPITAL_CONDONADO(2),
    CONVERSION_FINANCIERA(3),
    CANCELACION_DE_MERCADO_DE_CAMBIOS(4),
    OTRAS_CANCELACIONES(5),
    /**
     * Also the fallback: fromValor has no case 6, so its own code reaches the default branch and
     * still returns DESCONOCIDO.
     */
    DESCONOCIDO(6);

    private final int valor;

    FormaEnum(int valor) {
        this.valor = valor;
    }

    public int getValor() {
        return valor;
    }

    /**
     * Codes 0 to 5 select their constants; any other int, negative or 6 and above, returns
     * DESCONOCIDO instead of throwing. For example, fromValor(4) gives
     * CANCELACION_DE_MERCADO_DE_CAMBIOS and fromValor(42) gives DESCONOCIDO.
     */
    public static FormaEnum fromValor(int value) {
        switch (value) {
            case 0:
                return N_A;
            case 1:
                return APLICACION_ANTICIPOS;
            case 2:
                return CAPITAL_CONDONADO;
            case 3:
                return CONVERSION_FINANCIERA;
            case 4:
                return CANCELACION_DE_MERCADO_DE_CAMBIOS;
            case 5:
                return OTRAS_CANCELACIONES;
            default:
                return DESCONOCIDO;
        }
    }

    /**
     * Each branch returns name(), so the text equals the default enum string; a constant missing
     * from this switch would print DESCONOCIDO.
     */
    @Override
    public String toString() {
        switch (this) {
            case N_A:
                return N_A.name();
            case APLICACION_ANTICIPOS:
                return APLICACION_ANTICIPOS.name();
            case CAPITAL_CONDONADO:
                return CAPITAL_CONDONADO.name();
            case CONVERSION_FINANCIERA:
                return CONVERSION_FINANCIERA.name();
            case CANCELACION_DE_MERCADO_DE_CAMBIOS:
                return CANCELACION_DE_MERCADO_DE_CAMBIOS.name();
            case OTRAS_CANCELACIONES:
                return OTRAS_CANCELACIONES.name();
            default:
                return DESCONOCIDO.name();
        }
    }
}
