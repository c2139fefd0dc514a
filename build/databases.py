"""Builds the database assets into the folder given as argument (run by pom.xml at generate-sources).

Subway.db comes from db/subway.sql, which keeps only the station rows (table Stop, in line order,
with the running minutes along the line) and the destinations (table Terminus). The two timetable
columns, FowardSchedule and BackwardSchedule, are not kept in the repo: timetable() below writes
them, every few minutes from about 05:30 until a last train shifted by each station's minutes,
so that consecutive stations agree in both directions. BackwardSchedule runs towards NextStation, FowardSchedule
towards PreStation. The file is then cut into Subway1.db .. Subway13.db, consecutive byte pieces
that Setting joins in order. CellId.db (tables CellId and Favorite, empty) comes from db/cellid.sql.
The output is the same on every run; existing files are overwritten.
"""
import os, sqlite3, sys, tempfile

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
PIECES = 13
# Day parts: weekdays, Saturday, Sunday or holiday. The app drops 4, 5 and 5 characters of label.
DAYS = (("[평일]", 330, 6), ("[토요일]", 335, 8), ("[일요일]", 340, 10))
LAST = 1405  # last departure (minutes after midnight) from the first station of a direction


def timetable(offset, dest):
    parts = []
    for label, first, step in DAYS:
        times = range(first + offset % step, LAST + offset + 1, step)
        parts.append(label + "!".join("%02d:%02d(%s)" % (t // 60, t % 60, dest) for t in times))
    return "&".join(parts)


def build(sql_name, fill=None):
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, "x.db")
        con = sqlite3.connect(path)
        with open(os.path.join(ROOT, "db", sql_name), encoding="utf-8") as f:
            con.executescript(f.read())
        if fill:
            fill(con)
        con.commit()
        con.execute("VACUUM")
        con.close()
        with open(path, "rb") as f:
            return f.read()


def fill_subway(con):
    rows = []
    for city, line, first, last in con.execute("SELECT City, Line, First, Last FROM Terminus"):
        span = con.execute("SELECT MAX(Minute) FROM Stop WHERE City = ? AND Line = ?", (city, line)).fetchone()[0]
        for station, pre, nxt, quick, x, y, minute in con.execute(
                "SELECT Station, PreStation, NextStation, QuickTransfer, X, Y, Minute FROM Stop"
                " WHERE City = ? AND Line = ? ORDER BY rowid", (city, line)).fetchall():
            rows.append((city, line, station, pre, nxt, timetable(span - minute + 3, first),
                         timetable(minute, last), quick, x, y))
    con.executemany("INSERT INTO Subway VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", rows)
    con.execute("DROP TABLE Stop")
    con.execute("DROP TABLE Terminus")


def main(out):
    os.makedirs(out, exist_ok=True)
    data = build("subway.sql", fill_subway)
    size = -(-len(data) // PIECES)
    for i in range(PIECES):
        with open(os.path.join(out, "Subway%d.db" % (i + 1)), "wb") as f:
            f.write(data[i * size:(i + 1) * size])
    with open(os.path.join(out, "CellId.db"), "wb") as f:
        f.write(build("cellid.sql"))


if __name__ == "__main__":
    main(sys.argv[1])
