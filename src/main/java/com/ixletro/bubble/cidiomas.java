/*
 * Holds the game's on-screen text in six languages and copies the matching set into main's
 * _cadenas array. _cargaidiomas asks _pillaidioma for the language code of the device's default
 * locale. A switch maps that code to one of five translated tables or to the English default, and
 * the chosen table overwrites slots 0 to 26. The array must already exist with at least 27 slots,
 * because the writes have no length check. Calling _cargaidiomas again simply overwrites the same
 * slots.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

public class cidiomas {
    /**
     * The single instance, created when the class loads. The static methods reach main only
     * through its _main field, which must be set before _cargaidiomas runs.
     */
    private static cidiomas mostCurrent = new cidiomas();
    public Common __c = null;
public com.ixletro.bubble.main _main = null;
/**
 * Always throws: the module has no object to hand out, so callers use its static methods.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

// Fills main's UI strings for the device language; English is the fallback
public static String  _cargaidiomas(BA ba) throws Exception{
String _id = "";
// Locale.getLanguage gives a lowercase code without region, such as "es" or "en", so es_MX and
// es_ES both reach the Spanish table.
_id = _pillaidioma(ba);
// Writes the detected code to the log before a table is chosen, so the branch taken on a device
// can be confirmed.
Common.LogImpl("4458755",_id,0);
// switchObjectToInt returns the position of _id among the listed codes, or -1 when none matches.
// "it" gives 3 and the Italian table, while "en", "ja" or an empty code fall to default.
switch (BA.switchObjectToInt(_id,"es","pt","fr","it","de")) {
// Spanish. Every case fills the same 27 slots in the same order. Slots 0-8 are three power-ups,
// each a title and two description lines. Slots 9-16 are two tutorial lines each for aiming,
// swapping, power-ups and colour matching, and 17-19 are three lines about stones. Slots 20-22
// hold the unavailable-level message, and 23-26 hold pause, fail, win and the coin label.
case 0:
// Power-up titles are in capitals; the two description lines after each title read as one
// sentence.
mostCurrent._main._cadenas[(int) (0)] = "BOMBA";
mostCurrent._main._cadenas[(int) (1)] = "Explota y destruye";
mostCurrent._main._cadenas[(int) (2)] = "las burbujas cercanas";
mostCurrent._main._cadenas[(int) (3)] = "BOLA ESPECIAL";
mostCurrent._main._cadenas[(int) (4)] = "Elimina las burbujas";
mostCurrent._main._cadenas[(int) (5)] = "que toca";
mostCurrent._main._cadenas[(int) (6)] = "COBETE";
mostCurrent._main._cadenas[(int) (7)] = "Destruye las burbujas";
mostCurrent._main._cadenas[(int) (8)] = "que encuentra a su paso";
mostCurrent._main._cadenas[(int) (9)] = "Arrastra para apuntar";
mostCurrent._main._cadenas[(int) (10)] = "Suelta para disparar";
mostCurrent._main._cadenas[(int) (11)] = "Toca la bola de reserva";
mostCurrent._main._cadenas[(int) (12)] = "para intercambiarlas";
mostCurrent._main._cadenas[(int) (13)] = "Toca el botón del powerup";
mostCurrent._main._cadenas[(int) (14)] = "para equiparlo";
mostCurrent._main._cadenas[(int) (15)] = "Apunta a una bola";
mostCurrent._main._cadenas[(int) (16)] = "del mismo color";
mostCurrent._main._cadenas[(int) (17)] = "Las piedras no se pueden";
mostCurrent._main._cadenas[(int) (18)] = "destruir directamente";
mostCurrent._main._cadenas[(int) (19)] = "Hay que dejarlas caer";
mostCurrent._main._cadenas[(int) (20)] = "NIVEL NO DISPONIBLE";
mostCurrent._main._cadenas[(int) (21)] = "Muy pronto tendremos";
mostCurrent._main._cadenas[(int) (22)] = "muchos más niveles";
// The last four slots are short labels; 26 ends in a colon so a count can follow it.
mostCurrent._main._cadenas[(int) (23)] = "PAUSA";
mostCurrent._main._cadenas[(int) (24)] = "FALLASTE";
mostCurrent._main._cadenas[(int) (25)] = "VICTORIA!";
mostCurrent._main._cadenas[(int) (26)] = "Monedas:";
 // Each break keeps a language from running on into the next table.
 break;
// Portuguese, with the same slot layout as the Spanish case.
case 1:
mostCurrent._main._cadenas[(int) (0)] = "BOMBA";
mostCurrent._main._cadenas[(int) (1)] = "Explode e destrói";
mostCurrent._main._cadenas[(int) (2)] = "as bolhas próximas";
mostCurrent._main._cadenas[(int) (3)] = "BOLA ESPECIAL";
mostCurrent._main._cadenas[(int) (4)] = "Elimina as bolhas";
mostCurrent._main._cadenas[(int) (5)] = "que toca";
mostCurrent._main._cadenas[(int) (6)] = "FOGUETE";
mostCurrent._main._cadenas[(int) (7)] = "Destrói as bolhas";
mostCurrent._main._cadenas[(int) (8)] = "no caminho";
mostCurrent._main._cadenas[(int) (9)] = "Arraste para mirar";
mostCurrent._main._cadenas[(int) (10)] = "Solte para disparar";
mostCurrent._main._cadenas[(int) (11)] = "Toque na bola de reserva";
mostCurrent._main._cadenas[(int) (12)] = "para trocá-las";
mostCurrent._main._cadenas[(int) (13)] = "Toque no botão do powerup";
mostCurrent._main._cadenas[(int) (14)] = "para equipá-lo";
mostCurrent._main._cadenas[(int) (15)] = "Mire em uma bola";
mostCurrent._main._cadenas[(int) (16)] = "da mesma cor";
mostCurrent._main._cadenas[(int) (17)] = "As pedras não podem ser";
mostCurrent._main._cadenas[(int) (18)] = "destruídas diretamente";
mostCurrent._main._cadenas[(int) (19)] = "É preciso derrubá-las";
mostCurrent._main._cadenas[(int) (20)] = "NÍVEL NÃO DISPONÍVEL";
mostCurrent._main._cadenas[(int) (21)] = "Muitos mais níveis";
mostCurrent._main._cadenas[(int) (22)] = "em breve";
mostCurrent._main._cadenas[(int) (23)] = "PAUSA";
mostCurrent._main._cadenas[(int) (24)] = "FALHA";
mostCurrent._main._cadenas[(int) (25)] = "VITÓRIA!";
mostCurrent._main._cadenas[(int) (26)] = "Moedas:";
 break;
// French, same slots.
case 2:
mostCurrent._main._cadenas[(int) (0)] = "BOMBE";
mostCurrent._main._cadenas[(int) (1)] = "Explose et détruit";
mostCurrent._main._cadenas[(int) (2)] = "les bulles proches";
mostCurrent._main._cadenas[(int) (3)] = "BALLE SPÉCIALE";
mostCurrent._main._cadenas[(int) (4)] = "Élimine les bulles";
mostCurrent._main._cadenas[(int) (5)] = "qu'elle touche";
mostCurrent._main._cadenas[(int) (6)] = "FUSÉE";
mostCurrent._main._cadenas[(int) (7)] = "Détruit les bulles";
mostCurrent._main._cadenas[(int) (8)] = "sur son chemin";
mostCurrent._main._cadenas[(int) (9)] = "Faites glisser pour viser";
mostCurrent._main._cadenas[(int) (10)] = "Relâchez pour tirer";
mostCurrent._main._cadenas[(int) (11)] = "Touchez la balle de réserve";
mostCurrent._main._cadenas[(int) (12)] = "pour les échanger";
mostCurrent._main._cadenas[(int) (13)] = "Touchez le bouton du powerup";
mostCurrent._main._cadenas[(int) (14)] = "pour l'équiper";
mostCurrent._main._cadenas[(int) (15)] = "Visez une balle";
mostCurrent._main._cadenas[(int) (16)] = "de la même couleur";
mostCurrent._main._cadenas[(int) (17)] = "Les pierres ne peuvent pas être";
mostCurrent._main._cadenas[(int) (18)] = "détruites directement";
mostCurrent._main._cadenas[(int) (19)] = "Elles doivent tomber";
mostCurrent._main._cadenas[(int) (20)] = "NIVEAU NON DISPONIBLE";
mostCurrent._main._cadenas[(int) (21)] = "Très bientôt, nous aurons";
mostCurrent._main._cadenas[(int) (22)] = "beaucoup plus de niveaux";
mostCurrent._main._cadenas[(int) (23)] = "PAUSE";
mostCurrent._main._cadenas[(int) (24)] = "ÉCHEC";
mostCurrent._main._cadenas[(int) (25)] = "VICTOIRE!";
mostCurrent._main._cadenas[(int) (26)] = "Pièces:";
 break;
// Italian, same slots.
case 3:
mostCurrent._main._cadenas[(int) (0)] = "BOMBA";
mostCurrent._main._cadenas[(int) (1)] = "Esplode e distrugge";
mostCurrent._main._cadenas[(int) (2)] = "le bolle vicine";
mostCurrent._main._cadenas[(int) (3)] = "PALLA SPECIALE";
mostCurrent._main._cadenas[(int) (4)] = "Elimina le bolle";
mostCurrent._main._cadenas[(int) (5)] = "che tocca";
mostCurrent._main._cadenas[(int) (6)] = "RAZZO";
mostCurrent._main._cadenas[(int) (7)] = "Distrugge le bolle";
mostCurrent._main._cadenas[(int) (8)] = "lungo il percorso";
mostCurrent._main._cadenas[(int) (9)] = "Trascina per mirare";
mostCurrent._main._cadenas[(int) (10)] = "Rilascia per sparare";
mostCurrent._main._cadenas[(int) (11)] = "Tocca la palla di riserva";
mostCurrent._main._cadenas[(int) (12)] = "per scambiarla";
mostCurrent._main._cadenas[(int) (13)] = "Tocca il pulsante del powerup";
mostCurrent._main._cadenas[(int) (14)] = "per equipaggiarlo";
mostCurrent._main._cadenas[(int) (15)] = "Mira a una palla";
mostCurrent._main._cadenas[(int) (16)] = "dello stesso colore";
mostCurrent._main._cadenas[(int) (17)] = "Le pietre non possono essere";
mostCurrent._main._cadenas[(int) (18)] = "distrutte direttamente";
mostCurrent._main._cadenas[(int) (19)] = "Devono essere fatte cadere";
mostCurrent._main._cadenas[(int) (20)] = "LIVELLO NON DISPONIBILE";
mostCurrent._main._cadenas[(int) (21)] = "Molto presto avremo";
mostCurrent._main._cadenas[(int) (22)] = "molti più livelli";
mostCurrent._main._cadenas[(int) (23)] = "PAUSA";
mostCurrent._main._cadenas[(int) (24)] = "FALLITO";
mostCurrent._main._cadenas[(int) (25)] = "VITTORIA!";
mostCurrent._main._cadenas[(int) (26)] = "Monete:";
 break;
// German, same slots.
case 4:
mostCurrent._main._cadenas[(int) (0)] = "BOMBE";
mostCurrent._main._cadenas[(int) (1)] = "Explodiert und zerstört";
mostCurrent._main._cadenas[(int) (2)] = "nahegelegene Blasen";
mostCurrent._main._cadenas[(int) (3)] = "SPEZIALKUGEL";
mostCurrent._main._cadenas[(int) (4)] = "Eliminiert die Blasen";
mostCurrent._main._cadenas[(int) (5)] = "die sie berührt";
mostCurrent._main._cadenas[(int) (6)] = "RAKETE";
mostCurrent._main._cadenas[(int) (7)] = "Zerstört Blasen";
mostCurrent._main._cadenas[(int) (8)] = "auf ihrem Weg";
mostCurrent._main._cadenas[(int) (9)] = "Ziehen, um zu zielen";
mostCurrent._main._cadenas[(int) (10)] = "Loslassen, um zu schießen";
mostCurrent._main._cadenas[(int) (11)] = "Tippe auf die Reservekugel";
mostCurrent._main._cadenas[(int) (12)] = "um sie zu tauschen";
mostCurrent._main._cadenas[(int) (13)] = "Tippe auf den Powerup";
mostCurrent._main._cadenas[(int) (14)] = "um ihn auszurüsten";
mostCurrent._main._cadenas[(int) (15)] = "Ziele auf eine Kugel";
mostCurrent._main._cadenas[(int) (16)] = "derselben Farbe";
mostCurrent._main._cadenas[(int) (17)] = "Steine können nicht direkt";
mostCurrent._main._cadenas[(int) (18)] = "zerstört werden";
mostCurrent._main._cadenas[(int) (19)] = "Sie müssen fallen gelassen werden";
mostCurrent._main._cadenas[(int) (20)] = "LEVEL NICHT VERFÜGBAR";
mostCurrent._main._cadenas[(int) (21)] = "Sehr bald gibt";
mostCurrent._main._cadenas[(int) (22)] = "es viele weitere Level";
mostCurrent._main._cadenas[(int) (23)] = "PAUSE";
mostCurrent._main._cadenas[(int) (24)] = "GESCHEITERT";
mostCurrent._main._cadenas[(int) (25)] = "SIEG!";
mostCurrent._main._cadenas[(int) (26)] = "Münzen:";
 break;
// English, used for -1, meaning any language not listed above.
default:
mostCurrent._main._cadenas[(int) (0)] = "BOMB";
mostCurrent._main._cadenas[(int) (1)] = "Explodes and destroys";
mostCurrent._main._cadenas[(int) (2)] = "nearby bubbles";
mostCurrent._main._cadenas[(int) (3)] = "COLOR BALL";
mostCurrent._main._cadenas[(int) (4)] = "Removes the bubbles";
mostCurrent._main._cadenas[(int) (5)] = "it touches";
mostCurrent._main._cadenas[(int) (6)] = "ROCKET";
mostCurrent._main._cadenas[(int) (7)] = "Destroys the bubbles";
mostCurrent._main._cadenas[(int) (8)] = "in its way";
mostCurrent._main._cadenas[(int) (9)] = "Drag to aim";
mostCurrent._main._cadenas[(int) (10)] = "Release to shoot";
mostCurrent._main._cadenas[(int) (11)] = "Touch the reserve ball";
mostCurrent._main._cadenas[(int) (12)] = "to swap balls";
mostCurrent._main._cadenas[(int) (13)] = "Touch the powerup button";
mostCurrent._main._cadenas[(int) (14)] = "to equip it";
mostCurrent._main._cadenas[(int) (15)] = "Aim at a ball";
mostCurrent._main._cadenas[(int) (16)] = "of the same color";
mostCurrent._main._cadenas[(int) (17)] = "Stones cannot be";
mostCurrent._main._cadenas[(int) (18)] = "destroyed directly";
mostCurrent._main._cadenas[(int) (19)] = "They have to be dropped";
mostCurrent._main._cadenas[(int) (20)] = "LEVEL NOT AVAILABLE";
// Slots 21 and 22 form one sentence split over two lines, so each language splits its message at a
// point that reads naturally across them.
mostCurrent._main._cadenas[(int) (21)] = "More levels ";
mostCurrent._main._cadenas[(int) (22)] = "coming very soon";
mostCurrent._main._cadenas[(int) (23)] = "PAUSE";
mostCurrent._main._cadenas[(int) (24)] = "FAILED";
mostCurrent._main._cadenas[(int) (25)] = "YOU WIN!";
mostCurrent._main._cadenas[(int) (26)] = "Coins:";
 break;
}
// Returns an empty string; the work is the side effect on _cadenas.
return "";
}
// Language code of the device's default locale, read through reflection
public static String  _pillaidioma(BA ba) throws Exception{
Reflection _r = null;
_r = new Reflection();
// RunStaticMethod calls Locale.getDefault() with no arguments. The result becomes Target, so the
// next RunMethod calls getLanguage on that locale; Target must be set before that call.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
// Converts the reflected return value to a String. For a locale with no language this is the empty
// string, which _cargaidiomas treats as English.
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
/**
 * The module has no process-wide globals to set up, so this returns an empty string.
 */
public static String _process_globals() throws Exception{
return "";
}
}
