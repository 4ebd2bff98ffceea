/*
 * Enumerates request types with codes 1 to 19 plus DESCONOCIDO at 99. IngresoDeDivisaDto holds one
 * of them in tipoDeSolicitud next to its raw numeric claseDeSolicitud. fromValor turns a stored
 * number into a constant and falls back to DESCONOCIDO. toString returns fixed literals that match
 * each constant's name.
 */
package coop.bancocredicoop.xt.enums;

public enum TipoDeSolicitudEnum {
    /**
     * Codes start at 1, so getValor() equals ordinal()+1 for the first nineteen constants, but not
     * for DESCONOCIDO (ordinal 19, code 99).
     */
    CARTAS_DE_CREDITO_DE_IMPORTACION(1),
    TRANSFERENCIAS(2),
    COBRANZAS_DE_IMPORTACION(3),
    PRESTAMOS(4),
    ORDENES_DE_PAGO(5),
    LETRAS_AVALADAS(6),
    COMPRA_VENTA_DE_BANCOS(7),
    UTILIZACIONES_DE_CDI(8),
    PASE_DE_FONDOS(9),
    BOLETOS_DE_ARBITRAJE(10),
    CARTAS_DE_CREDITO_DE_EXPORTACION(11),
    UTILIZACION_DE_CARTA_DE_CREDITO_DE_EXPORTACION(12),
    COBRANZAS_DE_EXPORTACION(13),
    MODIFICACIONES_CDI(14),
    MODIFICACIONES_DE_CDE(15),
    VALORES_DE_GESTION(16),
    VALORES_NEGOCIADOS(17),
    COMPRA_TELEGRAFICA(18),
    VALORES_AL_COBRO(19),
    /**
     * 99 is the only code outside the consecutive run; fromValor has no case for it, so 99 goes
     * through default and still returns DESCONOCIDO.
     */
    DESCONOCIDO(99);

    private final int valor;

    // Constructor del enum
    TipoDeSolicitudEnum(int v) {
        this.valor = v;
    }

    // Método para obtener el valor entero
    public int getValor() {
        return valor;
    }

    // Método para obtener el enum desde un valor entero
    public static TipoDeSolicitudEnum fromValor(int value) {
        // Code 0, negatives and 20 through 98 also return DESCONOCIDO. For example, fromValor(0)
        // yields DESCONOCIDO while fromValor(10) yields BOLETOS_DE_ARBITRAJE. Calling getValor()
        // on the DESCONOCIDO result gives 99, not the number passed in, so an unknown input code
        // cannot be recovered from the enum.
        switch (value) {
            case 1:
                return CARTAS_DE_CREDITO_DE_IMPORTACION;
            case 2:
                return TRANSFERENCIAS;
            case 3:
                return COBRANZAS_DE_IMPORTACION;
            case 4:
                return PRESTAMOS;
            case 5:
                return ORDENES_DE_PAGO;
            case 6:
                return LETRAS_AVALADAS;
            case 7:
                return COMPRA_VENTA_DE_BANCOS;
            case 8:
                return UTILIZACIONES_DE_CDI;
            case 9:
                return PASE_DE_FONDOS;
            case 10:
                return BOLETOS_DE_ARBITRAJE;
            case 11:
                return CARTAS_DE_CREDITO_DE_EXPORTACION;
            case 12:
                return UTILIZACION_DE_CARTA_DE_CREDITO_DE_EXPORTACION;
            case 13:
                return COBRANZAS_DE_EXPORTACION;
            case 14:
                return MODIFICACIONES_CDI;
            case 15:
                return MODIFICACIONES_DE_CDE;
            case 16:
                return VALORES_DE_GESTION;
            case 17:
                return VALORES_NEGOCIADOS;
            case 18:
                return COMPRA_TELEGRAFICA;
            case 19:
                return VALORES_AL_COBRO;
            default:
                return DESCONOCIDO;
        }
    }

    // Método para obtener la representación de cadena
    @Override
    public String toString() {
        // Each literal repeats its constant's name, so the output equals name(). Renaming a
        // constant leaves its literal unchanged, and the default branch is reached only by
        // DESCONOCIDO.
        switch (this) {
            case CARTAS_DE_CREDITO_DE_IMPORTACION:
                return "CARTAS_DE_CREDITO_DE_IMPORTACION";
            case TRANSFERENCIAS:
                return "TRANSFERENCIAS";
            case COBRANZAS_DE_IMPORTACION:
                return "COBRANZAS_DE_IMPORTACION";
            case PRESTAMOS:
                return "PRESTAMOS";
            case ORDENES_DE_PAGO:
                return "ORDENES_DE_PAGO";
            case LETRAS_AVALADAS:
                return "LETRAS_AVALADAS";
            case COMPRA_VENTA_DE_BANCOS:
                return "COMPRA_VENTA_DE_BANCOS";
            case UTILIZACIONES_DE_CDI:
                return "UTILIZACIONES_DE_CDI";
            case PASE_DE_FONDOS:
                return "PASE_DE_FONDOS";
            case BOLETOS_DE_ARBITRAJE:
                return "BOLETOS_DE_ARBITRAJE";
            case CARTAS_DE_CREDITO_DE_EXPORTACION:
                return "CARTAS_DE_CREDITO_DE_EXPORTACION";
            case UTILIZACION_DE_CARTA_DE_CREDITO_DE_EXPORTACION:
                return "UTILIZACION_DE_CARTA_DE_CREDITO_DE_EXPORTACION";
            case COBRANZAS_DE_EXPORTACION:
                return "COBRANZAS_DE_EXPORTACION";
            case MODIFICACIONES_CDI:
                return "MODIFICACIONES_CDI";
            case MODIFICACIONES_DE_CDE:
                return "MODIFICACIONES_DE_CDE";
            case VALORES_DE_GESTION:
                return "VALORES_DE_GESTION";
            case VALORES_NEGOCIADOS:
                return "VALORES_NEGOCIADOS";
            case COMPRA_TELEGRAFICA:
                return "COMPRA_TELEGRAFICA";
            case VALORES_AL_COBRO:
                return "VALORES_AL_COBRO";
            default:
                return "DESCONOCIDO";
        }
    }
}
