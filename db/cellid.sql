-- CellId.db: cells tied to stations (Alarm 0 none, 1 vibrate, 2 sound, 3 both) and favourite
-- stations; both start empty. The code also writes the first table as CellID (same table in SQLite).
CREATE TABLE CellId (CellId TEXT, City INTEGER, Line INTEGER, Station TEXT, Alarm INTEGER);
CREATE TABLE Favorite (City INTEGER, Line INTEGER, Station TEXT);
